/*
 * Queues the em10 item in the TabEmeralds tab with sortid 3; item stays null until the Item
 * registry event runs the supplier.
 */
package fendenex.item;

import net.minecraft.item.Item;

import fendenex.ElementsOrvaEconomyMod;
import fendenex.creativetab.TabEmeralds;

@ElementsOrvaEconomyMod.ModElement.Tag
public class ItemEm10 extends ElementsOrvaEconomyMod.ModElement {
    public static Item item;

    public ItemEm10(ElementsOrvaEconomyMod instance) {
        super(instance, 3);
    }

    @Override
    public void initElements() {
        elements.items.add(() -> item = new Item().func_77655_b("em10").setRegistryName("em10").func_77637_a(TabEmeralds.tab));
    }
}
