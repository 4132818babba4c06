/*
 * Automates the potion-combining step. Game-tick and animation events keep a tick counter and the
 * tick of the player's last action, and executeStep uses them to wait while the player is busy. If
 * a production dialog is open it chooses the previous option. Otherwise, after six idle ticks, it
 * uses one inventory item on another, chosen from the stage, potion and herb. These start from
 * config and are replaced by each progress event.
 */
package gg.normetro.plugins.herblore.tasks;

import com.google.inject.Inject;

import gg.normetro.client.plugins.fw.TaskDescriptor;
import gg.normetro.plugins.herblore.HerbloreConfig;
import gg.normetro.plugins.herblore.SquireHerblore;

import net.runelite.api.Item;
import net.runelite.api.ItemID;
import net.runelite.api.events.AnimationChanged;
import net.runelite.api.events.GameTick;
import net.runelite.client.eventbus.Subscribe;
import net.unethicalite.api.entities.Players;
import net.unethicalite.api.items.Inventory;
import net.unethicalite.api.widgets.Production;

@TaskDescriptor(
		name = "Making potions",
		register = true
)
public class PotionMakingTask extends HerbloreTask {
	private Potion potion;
	private HerbloreMethod stage;
	private Herb herb;
	/**
	 * Tick at which the player last animated or a production dialog was answered.
	 */
	private int lastActionTick;
	private int ticks;

	@Inject
	public PotionMakingTask(SquireHerblore herblore, HerbloreConfig config) {
		super(herblore, config, HerbloreMethod.MAKE_UNF_POTS, HerbloreMethod.FINISH_POTS, HerbloreMethod.ALL_STAGES,
				HerbloreMethod.ALL_STAGES_ALL_HERBS);
		this.herb = config.herb();
		this.potion = config.potion();
	}

	@Subscribe
	public void onGameTick(GameTick event) {
		this.ticks++;
	}

	@Subscribe
	public void onAnimationChanged(AnimationChanged event) {
		if (event.getActor() != Players.getLocal()) {
			return;
		}

		// Only non-idle animations (not -1) refresh the action tick.
		if (event.getActor().getAnimation() != -1) {
			this.lastActionTick = this.ticks;
		}
	}

	@Override
	public boolean executeStep() {
		if (Production.isOpen()) {
			Production.choosePreviousOption();
			this.lastActionTick = this.ticks;
			return true;
		}

		// still busy from a recent animation or production
		if (this.ticks - this.lastActionTick < 6) {
			// True only on the tick an action was recorded. For example, with lastActionTick 10
			// and ticks 13 the gap is 3, so it returns false and waits; at tick 16 it combines
			// again.
			return this.ticks == this.lastActionTick;
		}

		return this.combineIngredients();
	}

	@Subscribe
	public void onHerbloreTaskProgressEvent(HerbloreTaskProgressEvent event) {
		this.stage = event.getMethod();
		this.potion = event.getPotion();
		this.herb = event.getHerb();
	}

	private boolean combineIngredients() {
		Item item = null;
		Item target = null;

		// Stage stays null until a progress event arrives, so neither branch matches and the
		// method returns false.
		if (this.stage == HerbloreMethod.MAKE_UNF_POTS) {
			item = Inventory.getFirst(herb.getCleanId());
			target = Inventory.getFirst(ItemID.VIAL_OF_WATER);
		} else if (this.stage == HerbloreMethod.FINISH_POTS) {
			for (Integer itemID : this.potion.getIngredients().keySet()) {
				Herb herbEntry = Herb.fromId(itemID);
				// keep the first herb ingredient found
				if (herbEntry == null || item != null) {
					continue;
				}

				// Accepts the herb in either its clean or unfinished form.
				item = Inventory.getFirst(herbEntry.getCleanId(), herbEntry.getUnfinishedId());
			}

			// fall back to any ingredient of the recipe
			if (item == null) {
				item = Inventory.getFirst(this.potion.getIngredients().keySet().stream().findAny().orElse(-1));
			}

			var unf = item;
			if (unf == null) {
				return false;
			}

			// any other ingredient of the recipe
			target = Inventory.getFirst(x ->
					this.potion.getIngredients().keySet().stream().filter(i ->
							i != unf.getId()).anyMatch(i -> i == x.getId()));
		}

		// Both items must be present; otherwise it reports no progress.
		if (item != null && target != null) {
			item.useOn(target);
			return true;
		}

		return false;
	}
}
