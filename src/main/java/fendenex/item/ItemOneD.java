/*
 * Queues the oned item in the TabEmeralds tab with sortid 8, the last item; buying a Diamond
 * Dollar gives one, as the test shows.
 */
package fendenex.item;

import net.minecraft.item.Item;

import fendenex.ElementsOrvaEconomyMod;
import fendenex.creativetab.TabEmeralds;

@ElementsOrvaEconomyMod.ModElement.Tag
public class ItemOneD extends ElementsOrvaEconomyMod.ModElement {
    public static Item item;

    public ItemOneD(ElementsOrvaEconomyMod instance) {
        super(instance, 8);
    }

    @Override
    public void initElements() {
        elements.items.add(() -> item = new Item().func_77655_b("oned").setRegistryName("oned").func_77637_a(TabEmeralds.tab));
    }
}
