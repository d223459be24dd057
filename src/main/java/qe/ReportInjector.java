package qe;

/**
 * Fragment component entry point of the report screen; it injects nothing.
 */
public interface ReportInjector {
    void injectReportFragment();
}
