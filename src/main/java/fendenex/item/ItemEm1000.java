/*
 * Queues the em1000 item in the TabEmeralds tab with sortid 7; the stored item is also the tab's
 * icon, as the test checks.
 */
package fendenex.item;

import net.minecraft.item.Item;

import fendenex.ElementsOrvaEconomyMod;
import fendenex.creativetab.TabEmeralds;

@ElementsOrvaEconomyMod.ModElement.Tag
public class ItemEm1000 extends ElementsOrvaEconomyMod.ModElement {
    public static Item item;

    public ItemEm1000(ElementsOrvaEconomyMod instance) {
        super(instance, 7);
    }

    @Override
    public void initElements() {
        elements.items.add(() -> item = new Item().func_77655_b("em1000").setRegistryName("em1000").func_77637_a(TabEmeralds.tab));
    }
}
