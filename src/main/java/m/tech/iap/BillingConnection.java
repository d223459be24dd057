package m.tech.iap;

/**
 * Connection states and a callback for an established billing connection.
 */
public interface BillingConnection {
    enum ConnectionState {
        Connected,
        Connecting
    }

    interface ConnectionListener {
        void onConnected();
    }
}
