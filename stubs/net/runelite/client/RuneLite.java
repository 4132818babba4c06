// Stand-in for RuneLite's main: loads the plug-in and plays eight game ticks.
package net.runelite.client;

import com.google.inject.*;

import gg.normetro.plugins.herblore.*;

import java.awt.image.BufferedImage;
import java.io.File;

import javax.imageio.ImageIO;

import net.runelite.api.Item;
import net.runelite.api.events.GameTick;
import net.runelite.client.config.ConfigManager;
import net.runelite.client.eventbus.EventBus;
import net.runelite.client.ui.overlay.*;
import net.unethicalite.api.items.Inventory;

public class RuneLite {
	public static Injector start(String... args) {
		SquireHerblore plugin = new SquireHerblore();
		Injector injector = Guice.createInjector(binder -> {
			binder.bind(SquireHerblore.class).toInstance(plugin);
			binder.install(plugin);
		});
		String[] keys = {"method", "herb", "potion", "perTick"};
		for (int i = 0; i < 4; i++) {
			injector.getInstance(ConfigManager.class).setConfiguration(HerbloreConfig.GROUP, keys[i], args[i]);
		}
		Item.ACTIONS.clear();
		Inventory.ITEMS.clear();
		for (int i = 4; i < args.length; i++) {
			Inventory.ITEMS.add(new Item(Integer.parseInt(args[i])));
		}
		plugin.startUp();
		injector.getInstance(EventBus.class).register(plugin);
		return injector;
	}

	/**
	 * Unlike RuneLite's main, which launches the whole client, this reads settings and item ids
	 * from the arguments and posts eight ticks.
	 */
	public static void main(String[] args) throws Exception {
		Injector injector = start(args);
		BufferedImage image = new BufferedImage(213, 70, BufferedImage.TYPE_INT_RGB);
		for (int tick = 1; tick <= 8; tick++) {
			injector.getInstance(EventBus.class).post(new GameTick());
			System.out.println("tick " + tick + ": " + Item.ACTIONS);
			Item.ACTIONS.clear();
			for (OverlayPanel overlay : injector.getInstance(OverlayManager.class)) {
				overlay.render(image.createGraphics());
				System.out.println(overlay.getPanelComponent().getLines());
			}
		}
		ImageIO.write(image, "png", new File("target/overlay.png"));
	}
}
