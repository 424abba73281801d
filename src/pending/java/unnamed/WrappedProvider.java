package unnamed;

/** Wraps another source and returns its value inside a {@link TaggedValue}. */
public final class WrappedProvider implements InstanceSource {

  public final ValueSource delegate;

  public WrappedProvider(InstanceSource delegate) {
    this.delegate = delegate;
  }

  @Override
  public final Object get() {
    SourcedValue value = (SourcedValue) delegate.get();
    return new TaggedValue(1, value);
  }
}
