/*
 * Immutable record that ties a schema definition to a name and an int priority.
 */
package unnamed;

public final class SchemaEntry {
    public final String name;
    public final int priority;
    public final SchemaDef schema;

    public SchemaEntry(SchemaDef schema, String name, int priority) {
        super();
        this.priority = priority;
        this.schema = schema;
        this.name = name;
    }
}
