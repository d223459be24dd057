package symptoms2;

import android.widget.Toast;

import app.ads.gate.AdGate;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ResultHandler extends Lambda implements Function1 {
  public final SymptomsFragment fragment;


  @Override
  public final Object invoke(Object obj) {
    // True shows an ad through AdGate and then finishes in FinishCallback. False shows a toast,
    // and the screen stays open.
    if ((Boolean)obj) {
        SymptomsFragment fragment = this.fragment;
        int mode = SymptomsFragment.MODE;
        AdGate.run(fragment.requireActivity(), 2, new FinishCallback(fragment));
    } else {
        Toast.makeText(this.fragment.getContext(), "Something went wrong. Please try again later.", Toast.LENGTH_SHORT).show();
    }
    return Unit.INSTANCE;
  }

  public ResultHandler(SymptomsFragment fragment) {
    super(1);
    this.fragment = fragment;
  }
}
