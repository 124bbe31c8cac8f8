/*
 * Queues the em5 item in the TabEmeralds tab with sortid 2, storing it in item once the Item
 * registry event runs the supplier.
 */
package fendenex.item;

import net.minecraft.item.Item;

import fendenex.ElementsOrvaEconomyMod;
import fendenex.creativetab.TabEmeralds;

@ElementsOrvaEconomyMod.ModElement.Tag
public class ItemEm5 extends ElementsOrvaEconomyMod.ModElement {
    public static Item item;

    public ItemEm5(ElementsOrvaEconomyMod instance) {
        super(instance, 2);
    }

    @Override
    public void initElements() {
        elements.items.add(() -> item = new Item().func_77655_b("em5").setRegistryName("em5").func_77637_a(TabEmeralds.tab));
    }
}
