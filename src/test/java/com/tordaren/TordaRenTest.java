/*
 * Runs the stub client entry point with key and item arguments and checks what it prints: the peek
 * key binding, which held keys open the panel, and the grids for shulker boxes, ender chests and
 * bundles. Some tests also call the mod's handler and resolver directly. Held keys and the binding
 * outlive a run, so each test ends with a reset.
 */
package com.tordaren;

import static org.junit.jupiter.api.Assertions.*;

import com.mojang.blaze3d.platform.InputConstants;
import com.tordaren.client.*;

import java.io.*;
import java.util.*;

import net.minecraft.client.main.Main;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.*;
import net.neoforged.neoforge.event.entity.player.ItemTooltipEvent;

import org.junit.jupiter.api.*;

class TordaRenTest {

	/**
	 * Clears the static held-key set and rebinds the first registered mapping to 340, the binding
	 * the first test expects.
	 */
	@AfterEach
	void release() throws Exception {
		InputConstants.HELD.clear();
		run("--bind=340");
	}

	private static String run(String... args) throws Exception {
		PrintStream console = System.out;
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		System.setOut(new PrintStream(out, true, "UTF-8"));
		Main.main(args);
		System.setOut(console);
		return out.toString("UTF-8");
	}

	@Test
	void startRegistersThePeekKeyOnLeftShiftInItsOwnCategory() throws Exception {
		// With no arguments, only the key lines print. The category and name shown come from the
		// mod's en_us.json.
		assertEquals("Controls > TordaRen > Peek into container: key 340\n", run());
	}

	@Test
	void eitherShiftCountsOnAShiftBindingAndOnlyTheBoundKeyOtherwise() throws Exception {
		assertTrue(run("--hold=344", "bundle").contains("panel"));
		// Once the binding is 342, holding key 344 no longer counts; holding 342 itself does.
		assertFalse(run("--bind=342", "--hold=344", "bundle").contains("panel"));
		assertTrue(run("--bind=342", "--hold=342", "bundle").contains("panel"));
	}

	@Test
	void shulkerBoxGridReplacesTheListingUnlessOnlyALootTableIsHeld() throws Exception {
		String tooltip = run("--hold=340", "shulker_box=diamond*64,air*0,stone");
		assertTrue(tooltip.contains("(max width 180):\n  shulker_box\n  166x98 panel:\n"));
		// Slot 0 is drawn at 3,3 and slot 2 at 3+2*18=39, so the empty slot 1 keeps its cell.
		assertTrue(tooltip.contains("item 64 diamond at 3,3\n") && tooltip.contains("item 1 stone at 39,3\n"));
		assertTrue(tooltip.contains("\"×64\"") && !tooltip.contains("\"×1\""));
		String empty = run("--hold=340", "shulker_box", "shulker_box=loot");
		assertTrue(empty.contains("58 panel:\n") && !empty.contains("text"));
		// Only one of the two boxes gets a panel; the one holding only a loot table does not.
		assertEquals(1, empty.split("panel").length - 1);

		// Called directly with 340 held, the handler removes the 'more items' line from an ender
		// chest's tooltip.
		InputConstants.HELD.add(340);
		List<Component> lines = new ArrayList<>(List.of(Component.empty().append(Component.translatable("item.container.more_items"))));
		PeekTooltipHandler.onItemTooltip(new ItemTooltipEvent(new ItemStack(Items.ENDER_CHEST, 1), lines));
		assertEquals(List.of(), lines);
	}

	@Test
	void enderChestGridShowsCopiesOfThePlayersChestWhenThereIsOne() throws Exception {
		// Slot 0 is empty, so the pearls in slot 1 sit at 3+18=21.
		assertTrue(run("--hold=340", "--ender=air*0,ender_pearl*16", "ender_chest").contains("item 16 ender_pearl at 21,3\n"));
		assertFalse(run("--hold=340", "--no-player", "ender_chest").contains("panel"));

		Player player = new Player();
		player.getEnderChestInventory().setItem(0, new ItemStack(Items.ENDER_CHEST, 16));
		PeekContents.resolve(new ItemStack(Items.ENDER_CHEST, 1), player).get(0).setCount(1);
		// The player's slot stays at 16, so resolve returns copies.
		assertEquals(16, player.getEnderChestInventory().getItem(0).getCount());
	}

	@Test
	void bundleGridReplacesTheVanillaPanelWithTheFirst27Stacks() throws Exception {
		String tooltip = run("--hold=340", "bundle=" + "apple,".repeat(27) + "stick");
		assertFalse(tooltip.contains("BundleTooltip"));
		assertEquals(27 * 2, tooltip.split("item 1 apple").length - 1);
		assertFalse(tooltip.contains("item 1 stick"));
	}

	@Test
	void withoutTheKeyOrOverAnotherItemTheTooltipStaysAsBuilt() throws Exception {
		assertTrue(run("shulker_box=stone").endsWith(" -1):\n  shulker_box\n  item.container.item_count[stone, 1]\n"));
		assertTrue(run("--hold=340", "stone").endsWith(" -1):\n  stone\n"));
	}
}
