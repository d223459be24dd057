package m.tech.period_tracker;

import core.Unit;
import functions.Function1;
import internal.Lambda;

/**
 * Ignores its argument, runs the stored application's applyFixingPolicy and returns Unit.
 */
public final class ApplicationInitAction extends Lambda implements Function1 {
  public final MyApplication application;

  @Override
  public final Object invoke(Object value) {
    application.applyFixingPolicy();
    return Unit.a;
  }

  public ApplicationInitAction(MyApplication application) {
    super(1);
    this.application = application;
  }
}
