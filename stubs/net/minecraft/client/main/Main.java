// Stand-in of the Minecraft client and NeoForge loader: loads the mod and prints its tooltips.
package net.minecraft.client.main;

import com.mojang.blaze3d.platform.InputConstants;
import com.mojang.datafixers.util.Either;

import java.nio.file.*;
import java.util.*;
import java.util.regex.*;

import net.minecraft.client.*;
import net.minecraft.client.gui.*;
import net.minecraft.core.component.DataComponents;
import net.minecraft.network.chat.*;
import net.minecraft.resources.Identifier;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.tooltip.*;
import net.minecraft.world.item.*;
import net.minecraft.world.item.component.*;
import net.minecraft.world.level.block.ShulkerBoxBlock;
import net.neoforged.bus.api.*;
import net.neoforged.fml.common.*;
import net.neoforged.neoforge.client.event.*;
import net.neoforged.neoforge.event.entity.player.ItemTooltipEvent;

public final class Main {

	/**
	 * Unlike Minecraft's client entry point, which launches the game, this main loads the mod's
	 * classes and posts key and tooltip-factory registration. It then applies --hold, --bind,
	 * --ender and --no-player and prints each key binding with its translated category and name.
	 * For every other argument it builds a stack, posts the tooltip events, and prints each line
	 * and panel the registered factories draw.
	 */
	public static void main(String[] args) throws Exception {
		// The mod's classpath root is the folder that holds its mods.toml.
		Path root = Path.of(Main.class.getResource("/META-INF/neoforge.mods.toml").toURI()).getParent().getParent();
		IEventBus modBus = BusBuilder.builder().build();
		IEventBus gameBus = BusBuilder.builder().build();
		String modId = null;
		for (Path file : (Iterable<Path>) Files.walk(root).filter(f -> f.toString().endsWith(".class"))::iterator) {
			Class<?> type = Class.forName(root.relativize(file).toString().replace(".class", "").replace('/', '.'));
			Mod mod = type.getAnnotation(Mod.class);
			if (mod != null) {
				modId = mod.value();
				type.getConstructor(IEventBus.class).newInstance(modBus);
			}
			if (type.isAnnotationPresent(EventBusSubscriber.class)) {
				gameBus.register(type);
			}
		}
		var keys = modBus.post(new RegisterKeyMappingsEvent()).mappings;
		var factories = modBus.post(new RegisterClientTooltipComponentFactoriesEvent()).factories;

		Player player = new Player();
		List<String> hovered = new ArrayList<>();
		for (String arg : args) {
			String[] option = arg.split("=", 2);
			switch (option[0]) {
				case "--hold" -> List.of(option[1].split(",")).forEach(key -> InputConstants.HELD.add(Integer.parseInt(key)));
				case "--bind" -> keys.get(0).setKey(new InputConstants.Key(Integer.parseInt(option[1])));
				case "--ender" -> {
					List<ItemStack> stacks = stacks(option[1]);
					for (int i = 0; i < stacks.size(); i++) {
						player.getEnderChestInventory().setItem(i, stacks.get(i));
					}
				}
				case "--no-player" -> player = null;
				default -> hovered.add(arg);
			}
		}
		Minecraft.getInstance().player = player;

		Map<String, String> lang = new HashMap<>();
		Matcher entry = Pattern.compile("\"(.+?)\"\\s*:\\s*\"(.*?)\"").matcher(Files.readString(root.resolve("assets/" + modId + "/lang/en_us.json")));
		while (entry.find()) {
			lang.put(entry.group(1), entry.group(2));
		}
		for (KeyMapping mapping : keys) {
			Identifier category = mapping.getCategory().id();
			System.out.println("Controls > " + lang.get("key.category." + category.namespace() + "." + category.path()) + " > "
					+ lang.get(mapping.getName()) + ": key " + mapping.getKey().getValue());
		}

		Font font = new Font();
		GuiGraphicsExtractor graphics = new GuiGraphicsExtractor();
		for (String arg : hovered) {
			String[] spec = (arg + "=").split("=", 3);
			ItemStack stack = new ItemStack(item(spec[0]), 1);
			List<ItemStack> held = spec[1].equals("loot") ? List.of() : stacks(spec[1]);
			if (spec[1].equals("loot")) {
				stack.set(DataComponents.CONTAINER_LOOT, "chests/simple_dungeon");
			} else if (stack.getItem() instanceof BundleItem) {
				stack.set(DataComponents.BUNDLE_CONTENTS, new BundleContents(held));
			} else {
				stack.set(DataComponents.CONTAINER, new ItemContainerContents(held));
			}

			// The vanilla listing of a shulker box: a line for each of its first five stacks.
			List<Component> lines = new ArrayList<>(List.of(stack.getHoverName()));
			if (stack.getItem() instanceof BlockItem block && block.getBlock() instanceof ShulkerBoxBlock) {
				held.stream().filter(s -> !s.isEmpty()).limit(5)
						.forEach(s -> lines.add(Component.translatable("item.container.item_count", s.getHoverName(), s.getCount())));
			}
			gameBus.post(new ItemTooltipEvent(stack, lines));

			List<Either<FormattedText, TooltipComponent>> elements = new ArrayList<>();
			lines.forEach(line -> elements.add(Either.left(line)));
			if (stack.getItem() instanceof BundleItem) {
				elements.add(1, Either.right(new BundleTooltip(stack.getOrDefault(DataComponents.BUNDLE_CONTENTS, BundleContents.EMPTY))));
			}
			var gather = gameBus.post(new RenderTooltipEvent.GatherComponents(stack, elements, -1));

			System.out.println("Tooltip of " + arg + " (max width " + gather.getMaxWidth() + "):");
			for (Either<FormattedText, TooltipComponent> element : elements) {
				var factory = factories.get(element.right().map(Object::getClass).orElse(null));
				if (factory == null) {
					System.out.println("  " + (element.left().isPresent() ? element.left().get() : element.right().get()));
					continue;
				}
				var client = factory.apply(element.right().get());
				System.out.println("  " + client.getWidth(font) + "x" + client.getHeight(font) + " panel:");
				client.extractImage(font, 0, 0, client.getWidth(font), client.getHeight(font), graphics);
				client.extractText(graphics, font, 0, 0);
			}
		}
	}

	private static Item item(String name) {
		return switch (name) {
			case "shulker_box" -> new BlockItem(new ShulkerBoxBlock(), name);
			case "bundle" -> new BundleItem(name);
			case "ender_chest" -> Items.ENDER_CHEST;
			default -> new Item(name);
		};
	}

	private static List<ItemStack> stacks(String list) {
		return Pattern.compile("(\\w+)\\*?(\\d*)").matcher(list).results()
				.map(spec -> new ItemStack(item(spec.group(1)), spec.group(2).isEmpty() ? 1 : Integer.parseInt(spec.group(2)))).toList();
	}
}
