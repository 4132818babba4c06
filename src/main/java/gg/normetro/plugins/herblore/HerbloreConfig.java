/*
 * Settings read on every tick: which stage to run, the herb and potion, and the cleaning rate. In
 * the all-herbs mode SquireHerblore rewrites the herb and potion itself.
 */
package gg.normetro.plugins.herblore;

import gg.normetro.plugins.herblore.tasks.*;

import net.runelite.client.config.*;

@ConfigGroup(HerbloreConfig.GROUP)
public interface HerbloreConfig extends Config {
	String GROUP = "squireherblore";

	@ConfigItem(keyName = "method")
	default HerbloreMethod method() {
		return HerbloreMethod.ALL_STAGES;
	}

	@ConfigItem(keyName = "herb")
	default Herb herb() {
		return Herb.GUAM;
	}

	@ConfigItem(keyName = "potion")
	default Potion potion() {
		return Potion.ATTACK_POTION;
	}

	// herbs cleaned a tick
	@ConfigItem(keyName = "perTick")
	default int perTick() {
		return 1;
	}
}
