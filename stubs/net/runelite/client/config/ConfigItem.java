// Stand-in for RuneLite's setting mark.
package net.runelite.client.config;

import java.lang.annotation.*;

@Retention(RetentionPolicy.RUNTIME)
public @interface ConfigItem {
	String keyName();
}
