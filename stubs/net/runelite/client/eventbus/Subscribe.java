// Stand-in for RuneLite's event subscriber mark.
package net.runelite.client.eventbus;

import java.lang.annotation.*;

@Retention(RetentionPolicy.RUNTIME)
public @interface Subscribe {
}
