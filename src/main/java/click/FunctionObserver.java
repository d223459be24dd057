package click;

import androidx.lifecycle.Observer;

import m.tech.multi_language.utils.AutoClearedValue$2$a;

/** Observer that forwards each value to a function. */
public final class FunctionObserver implements Observer {
    public final bc.l_2 function;

    public FunctionObserver(AutoClearedValue$2$a function) {
        this.function = function;
    }

    @Override
    public void onChanged(Object t) {
        // Each observed value is passed to the function, and its result is discarded.
        function.h(t);
    }
}
