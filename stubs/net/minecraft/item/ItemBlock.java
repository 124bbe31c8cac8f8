// Stand-in for Minecraft's ItemBlock: a block's item, in its block's creative tab.
package net.minecraft.item;

import net.minecraft.block.Block;
import net.minecraft.creativetab.CreativeTabs;

public class ItemBlock extends Item {
    private final Block block;

    public ItemBlock(Block block) {
        this.block = block;
    }

    @Override
    public CreativeTabs func_77640_w() {
        return block.func_149708_J();
    }
}
