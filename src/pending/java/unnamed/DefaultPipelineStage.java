/*
 * Pipeline stage whose only effect is advancing the slot editor. DEFAULT passes 0, 0 and 3 to
 * PipelineStage.
 */
package unnamed;

public final class DefaultPipelineStage extends PipelineStage {
    public static final DefaultPipelineStage DEFAULT = new DefaultPipelineStage(0, 0, 3);

    @Override
    public final void execute(StageNode node, ComposeApplier applier, SlotEditor editor, StageObserver observer) {
        editor.advance();
    }

    public DefaultPipelineStage(int first, int second, int third) {
        super(first, second, third);
    }
}
