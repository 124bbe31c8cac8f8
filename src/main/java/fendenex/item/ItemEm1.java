/*
 * Queues the em1 item, in the TabEmeralds tab, through a supplier that also stores it in item;
 * sortid 1 makes it the first element initialised.
 */
package fendenex.item;

import net.minecraft.item.Item;

import fendenex.ElementsOrvaEconomyMod;
import fendenex.creativetab.TabEmeralds;

@ElementsOrvaEconomyMod.ModElement.Tag
public class ItemEm1 extends ElementsOrvaEconomyMod.ModElement {
    public static Item item;

    public ItemEm1(ElementsOrvaEconomyMod instance) {
        super(instance, 1);
    }

    @Override
    public void initElements() {
        elements.items.add(() -> item = new Item().func_77655_b("em1").setRegistryName("em1").func_77637_a(TabEmeralds.tab));
    }
}
