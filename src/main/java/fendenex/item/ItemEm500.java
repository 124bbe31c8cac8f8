/*
 * Queues the em500 item in the TabEmeralds tab with sortid 6, storing it in item when the Item
 * registry event runs the supplier.
 */
package fendenex.item;

import net.minecraft.item.Item;

import fendenex.ElementsOrvaEconomyMod;
import fendenex.creativetab.TabEmeralds;

@ElementsOrvaEconomyMod.ModElement.Tag
public class ItemEm500 extends ElementsOrvaEconomyMod.ModElement {
    public static Item item;

    public ItemEm500(ElementsOrvaEconomyMod instance) {
        super(instance, 6);
    }

    @Override
    public void initElements() {
        elements.items.add(() -> item = new Item().func_77655_b("em500").setRegistryName("em500").func_77637_a(TabEmeralds.tab));
    }
}
