// Stand-in for Forge's ItemHandlerHelper: the player keeps every stack that is not empty.
package net.minecraftforge.items;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;

public class ItemHandlerHelper {
    public static void giveItemToPlayer(EntityPlayer player, ItemStack stack) {
        if (!stack.func_190926_b())
            player.inventory.add(stack);
    }
}
