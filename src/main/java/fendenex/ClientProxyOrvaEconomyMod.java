/*
 * Client-side proxy for the mod's lifecycle hooks. Only pre-initialization does any work: it
 * registers the orva_economy domain with Forge's OBJ model loader, so that domain's models can
 * load from OBJ files. The other three hooks are left empty.
 */
package fendenex;

import net.minecraftforge.client.model.obj.OBJLoader;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPostInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.event.FMLServerStartingEvent;

public class ClientProxyOrvaEconomyMod implements IProxyOrvaEconomyMod {
    @Override
    public void init(FMLInitializationEvent event) {
    }

    @Override
    public void preInit(FMLPreInitializationEvent event) {
        // This must run in pre-initialization, before any models are baked; otherwise this
        // domain's OBJ files are not picked up.
        OBJLoader.INSTANCE.addDomain("orva_economy");
    }

    @Override
    public void postInit(FMLPostInitializationEvent event) {
    }

    @Override
    public void serverLoad(FMLServerStartingEvent event) {
    }
}
