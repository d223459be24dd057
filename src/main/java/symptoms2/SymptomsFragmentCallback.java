package symptoms2;

/**
 * Type that the fragment's generated component is cast to; SymptomsFragmentBase calls
 * onFragmentInjected once, on first attach.
 */
public interface SymptomsFragmentCallback {
    void onFragmentInjected();
}
