/*
 * Adds the ATM block, with sortid 17, and its item form to the element lists; the block supplier
 * stores the built block in the static field, which the item supplier then reads, so it must run
 * first. Right-clicking the block opens GuiATM's screen through the mod's GUI handler with the
 * block's coordinates, which the screen sends back with every button press.
 */
package fendenex.block;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemBlock;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

import fendenex.ElementsOrvaEconomyMod;
import fendenex.OrvaEconomyMod;
import fendenex.creativetab.TabEmeralds;
import fendenex.gui.GuiATM;

@ElementsOrvaEconomyMod.ModElement.Tag
public class BlockATM extends ElementsOrvaEconomyMod.ModElement {
    public static Block block;

    public BlockATM(ElementsOrvaEconomyMod instance) {
        super(instance, 17);
    }

    @Override
    public void initElements() {
        elements.blocks.add(() -> block = new BlockCustom().func_149663_c("atm").setRegistryName("atm").func_149647_a(TabEmeralds.tab));
        elements.items.add(() -> new ItemBlock(block).setRegistryName(block.getRegistryName().toString()));
    }

    public static class BlockCustom extends Block {
        public BlockCustom() {
            super(Material.field_151573_f);
        }

        /**
         * Opens the ATM screen for the player, at this block's x, y, z.
         */
        @Override
        public boolean func_180639_a(World world, BlockPos pos, IBlockState state, EntityPlayer entity, EnumHand hand, EnumFacing direction, float hitX, float hitY, float hitZ) {
            entity.openGui(OrvaEconomyMod.instance, GuiATM.GUIID, world, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p());
            // True marks the click as handled, whatever the side or hand.
            return true;
        }
    }
}
