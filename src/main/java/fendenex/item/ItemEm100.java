/*
 * Queues the em100 item in the TabEmeralds tab with sortid 5, storing it in item when the Item
 * registry event runs the supplier.
 */
package fendenex.item;

import net.minecraft.item.Item;

import fendenex.ElementsOrvaEconomyMod;
import fendenex.creativetab.TabEmeralds;

@ElementsOrvaEconomyMod.ModElement.Tag
public class ItemEm100 extends ElementsOrvaEconomyMod.ModElement {
    public static Item item;

    public ItemEm100(ElementsOrvaEconomyMod instance) {
        super(instance, 5);
    }

    @Override
    public void initElements() {
        elements.items.add(() -> item = new Item().func_77655_b("em100").setRegistryName("em100").func_77637_a(TabEmeralds.tab));
    }
}
