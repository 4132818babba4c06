/*
 * Required on tasks given to TaskManager: name labels currentTask; register subscribes events.
 */
package gg.normetro.client.plugins.fw;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface TaskDescriptor {
	String name();

	boolean register() default false;
}
