package app.di;

public final class ActivityRetainedComponent extends ActivityRetainedComponentBase {

  public final ActivityRetainedComponent activityRetainedComponent = this;
  public final AppComponent singletonComponent;
  public pb.a_2<gb.a_2> session;

  public ActivityRetainedComponent(
      AppComponent singletonComponent) {

    this.singletonComponent = singletonComponent;

    pb.a_2 lifecycleProvider = new ActivityRetainedProvider<>();
    Object uninitialized = ob.a_2.c;
    // Wrapped in ob.a_2 unless it already is one, so no wrapper sits around another.
    this.session = !(lifecycleProvider instanceof ob.a_2) ? new ob.a_2<>(lifecycleProvider) : lifecycleProvider;

  }

  @Override
  public final gb.a_2 a() {
    return session.get();
  }

  @Override
  public final ActivityRetainedBuilder b() {
    return new ActivityRetainedBuilder(singletonComponent, activityRetainedComponent);
  }


  public static final class ActivityRetainedProvider<T> implements pb.a_2<T> {

    @Override
    @SuppressWarnings("unchecked")
    public final T get() {
      // Unchecked: a new kb.e_2 on every call, so T must be a supertype of it or the caller's cast
      // fails.
      return (T) new kb.e_2();
    }
  }

}
