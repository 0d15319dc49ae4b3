package unnamed;

/** The open-helper factory used when none was configured: plain framework helpers. */
public final class DefaultHelperFactory implements OpenHelperFactory {
    public final byte kind;

    public DefaultHelperFactory(byte kind) {
        this.kind = kind;
    }

    @Override
    public OpenHelper create(OpenConfig configuration) {
        return new OpenHelper(configuration.context, configuration.name, configuration.callback,
                configuration.useNoBackupDirectory, configuration.allowDataLossOnRecovery);
    }
}
