/*
 * On every game tick the plug-in picks the herb to work on from the inventory and posts a progress
 * event when the step, herb or potion changes. It then lets TaskManager run the first task that
 * acts. startUp adds the cleaning and potion-making tasks and shows the info box; shutDown drops
 * the tasks and removes the box.
 */
package gg.normetro.plugins.herblore;

import com.google.inject.*;

import gg.normetro.client.plugins.fw.TaskManager;
import gg.normetro.plugins.herblore.overlay.HerbloreInfoBox;
import gg.normetro.plugins.herblore.tasks.*;

import java.time.Instant;

import lombok.Getter;
import net.runelite.api.ItemID;
import net.runelite.api.events.GameTick;
import net.runelite.client.config.ConfigManager;
import net.runelite.client.eventbus.*;
import net.runelite.client.plugins.*;
import net.runelite.client.ui.overlay.OverlayManager;
import net.unethicalite.api.items.Inventory;

@PluginDescriptor(name = "Squire Herblore")
public class SquireHerblore extends Plugin {
	@Inject
	private Injector injector;
	@Inject
	private HerbloreConfig config;
	@Inject
	private ConfigManager configManager;
	@Inject
	private EventBus eventBus;
	@Inject
	private OverlayManager overlayManager;
	@Getter
	@Inject
	private TaskManager manager;
	@Getter
	private Instant started;
	private HerbloreInfoBox infoBox;
	/**
	 * Last posted choice; null before the first tick, so the first tick posts.
	 */
	private HerbloreTaskProgressEvent progress;

	@Provides
	HerbloreConfig provideConfig(ConfigManager configManager) {
		return configManager.getConfig(HerbloreConfig.class);
	}

	@Override
	public void startUp() {
		// Start of the run, exposed through getStarted for elapsed-time figures.
		started = Instant.now();
		// Cleaning is added first, so it gets the first chance to act on each tick.
		manager.add(injector.getInstance(CleaningHerbsTask.class));
		manager.add(injector.getInstance(PotionMakingTask.class));
		infoBox = injector.getInstance(HerbloreInfoBox.class);
		overlayManager.add(infoBox);
	}

	@Override
	public void shutDown() {
		manager.clear();
		overlayManager.remove(infoBox);
	}

	@Subscribe
	public void onGameTick(GameTick event) {
		Herb herb = config.herb();
		// out of the set herb, move on to a herb held
		var other = Inventory.getFirst(item -> Herb.fromId(item.getId()) != null);
		// Switches only when no grimy, clean or unfinished form of the set herb remains and
		// another known herb form is held. For example, holding 251 with GUAM set moves the
		// settings to MARRENTILL and ANTIPOISON.
		if (config.method() == HerbloreMethod.ALL_STAGES_ALL_HERBS && other != null
				&& Inventory.getFirst(herb.getGrimyId(), herb.getCleanId(), herb.getUnfinishedId()) == null) {
			herb = Herb.fromId(other.getId());
			configManager.setConfiguration(HerbloreConfig.GROUP, "herb", herb);
			// Takes the first potion in enum order whose ingredients include the new herb's
			// unfinished id; if none does, the potion setting is left unchanged.
			for (Potion potion : Potion.values()) {
				if (potion.getIngredients().containsKey(herb.getUnfinishedId())) {
					configManager.setConfiguration(HerbloreConfig.GROUP, "potion", potion);
					break;
				}
			}
		}

		HerbloreMethod step = config.method();
		// In the combined modes the step is MAKE_UNF_POTS while a clean herb and a vial of water
		// are both held, otherwise FINISH_POTS. Here the step only labels the progress event;
		// which task acts is left to the tasks.
		if (step == HerbloreMethod.ALL_STAGES || step == HerbloreMethod.ALL_STAGES_ALL_HERBS) {
			step = Inventory.getFirst(herb.getCleanId()) != null && Inventory.getFirst(ItemID.VIAL_OF_WATER) != null
					? HerbloreMethod.MAKE_UNF_POTS : HerbloreMethod.FINISH_POTS;
		}
		HerbloreTaskProgressEvent now = new HerbloreTaskProgressEvent(step, herb, config.potion());
		if (!now.equals(progress)) {
			progress = now;
			eventBus.post(now);
		}
		// Runs after any post, so progress subscribers already have this tick's choice when the
		// tasks act.
		manager.run();
	}
}
