package update;

/**
 * Gson model of the remote-config value FORCE_UPDATE; Home reads it but uses none of it.
 */
public final class ForceUpdateConfig {
}
