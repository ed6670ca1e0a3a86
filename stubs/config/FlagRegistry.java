// Stand-in for the ad service's flag registry (the ad service can't be had here).
package config;

import adcore.Flag;

public final class FlagRegistry {
    public static final FlagRegistry instance = new FlagRegistry();
    public final FlagRegistry reader = this;

    public Boolean read(Flag flag) {
        return flag.value();
    }
}
