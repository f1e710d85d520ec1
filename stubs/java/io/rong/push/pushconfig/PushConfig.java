// Stand-in for RongCloud push (io.rong.push.pushconfig.PushConfig): the third-party push settings.
package io.rong.push.pushconfig;

public class PushConfig {
    public static class Builder {
        public PushConfig build() {
            return new PushConfig();
        }
    }
}
