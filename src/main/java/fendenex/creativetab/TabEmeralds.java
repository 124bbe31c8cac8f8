/*
 * Builds a creative-inventory tab named "tabemeralds" and keeps it in a public static field for
 * other code to reference. The tab is created in initElements, not in the constructor, so the
 * field stays null until that method has run. Its icon is a single ItemEm1000 item, and it has no
 * search bar.
 */
package fendenex.creativetab;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.ItemStack;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import fendenex.ElementsOrvaEconomyMod;
import fendenex.item.ItemEm1000;

@ElementsOrvaEconomyMod.ModElement.Tag
public class TabEmeralds extends ElementsOrvaEconomyMod.ModElement {
    public static CreativeTabs tab;

    public TabEmeralds(ElementsOrvaEconomyMod instance) {
        super(instance, 16);
    }

    @Override
    public void initElements() {
        tab = new CreativeTabs("tabemeralds") {
            @SideOnly(Side.CLIENT)
            @Override
            public ItemStack func_78016_d() {
                // The icon stack is built on every call, so ItemEm1000.item must already exist
                // when the tab is first drawn.
                return new ItemStack(ItemEm1000.item, 1);
            }

            @SideOnly(Side.CLIENT)
            @Override
            public boolean hasSearchBar() {
                return false;
            }
        };
    }
}
