/*
 * Queues the em50 item in the TabEmeralds tab with sortid 4; item stays null until the Item
 * registry event runs the supplier.
 */
package fendenex.item;

import net.minecraft.item.Item;

import fendenex.ElementsOrvaEconomyMod;
import fendenex.creativetab.TabEmeralds;

@ElementsOrvaEconomyMod.ModElement.Tag
public class ItemEm50 extends ElementsOrvaEconomyMod.ModElement {
    public static Item item;

    public ItemEm50(ElementsOrvaEconomyMod instance) {
        super(instance, 4);
    }

    @Override
    public void initElements() {
        elements.items.add(() -> item = new Item().func_77655_b("em50").setRegistryName("em50").func_77637_a(TabEmeralds.tab));
    }
}
