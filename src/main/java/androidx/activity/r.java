package androidx.activity;

public interface r extends androidx.lifecycle.p_2 {
    OnBackPressedDispatcher b();
}
