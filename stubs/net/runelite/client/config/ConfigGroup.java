// Stand-in for RuneLite's settings group mark.
package net.runelite.client.config;

import java.lang.annotation.*;

@Retention(RetentionPolicy.RUNTIME)
public @interface ConfigGroup {
	String value();
}
