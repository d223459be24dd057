package androidx.activity;

public interface r extends androidx.lifecycle.LifecycleOwner {
    OnBackPressedDispatcher b();
}
