/*
 * Global table of style properties by name, filled by the static initializer when the class is
 * first initialized. register stores each property under its name and also adds it to stylePlugins
 * when it is a StylePlugin. getStyle returns the registered property or a new GenericStyleProperty
 * for an unknown name, and getTypedStyle returns the property only when it is a
 * TypedStyleProperty. Both tables are plain static collections shared by every caller.
 */
package app.style;

import java.util.ArrayList;
import java.util.HashMap;
import render.output.DrawingUtil;
import render.output.StringUtil;

public final class StyleRegistry {
    /**
     * Keyed by each property's name field as it stands when register is called. Declared before
     * the static block, so Java initializes it first and the register calls in that block find the
     * map.
     */
    public static HashMap<String, StyleProperty> styles = new HashMap<>();
    /**
     * Holds the registered properties that are also StylePlugin instances; like styles, it is
     * initialized before the static block runs.
     */
    public static ArrayList<StylePlugin> stylePlugins = new ArrayList<>();

    public static TypedStyleProperty getTypedStyle(String styleName) {
        // Both lookups check the name through StringUtil.requireNotNull before reading the map.
        StringUtil.requireNotNull(styleName);
        Class<TypedStyleProperty> styleType = TypedStyleProperty.class;
        StyleProperty style = styles.get(styleName);
        // Returns null both for an unknown name and for a registered property of another type,
        // since isInstance is false for null.
        return styleType.isInstance(style) ? (TypedStyleProperty)style : null;
    }

    /**
     * Public, so calls after class initialization also change the shared HashMap, which has no
     * synchronization of its own.
     */
    public static void register(StyleProperty style) {
        support.CommonOps.putValue(styles, style.name, style);
        // A property that is also a StylePlugin goes into both tables; any other property goes
        // only into styles.
        StylePlugin plugin = style instanceof StylePlugin ? (StylePlugin)style : null;
        if (plugin != null) {
            DrawingUtil.addItem(stylePlugins, plugin);
        }
    }

    public static StyleProperty getStyle(String styleName) {
        StringUtil.requireNotNull(styleName);
        StyleProperty style = util.Lookups.getValue(styles, styleName);
        // Never returns null: each call for an unregistered name builds a fresh
        // GenericStyleProperty, and this method does not add it to styles, so two such calls
        // return distinct objects.
        return style == null ? new GenericStyleProperty(styleName) : style;
    }
    
    static {
        // Runs once during class initialization, before any caller can use getStyle or
        // getTypedStyle. If any constructor here throws, class initialization fails, and later
        // uses of StyleRegistry throw NoClassDefFoundError.
        register(new AlphaStylePropertyGroup(11));
        // Group classes take an index argument, and each index of the same group class is
        // registered as a separate instance with its own entry.
        register(new BetaStylePropertyGroup(6));
        register(new GammaStylePropertyGroup(6));
        register(new DeltaStylePropertyGroup(1));
        register(new EpsilonStylePropertyGroup(9));
        register(new ZetaStylePropertyGroup(2));
        register(new AlfaStyleProperty());
        // Registered like every other entry, through register, under the name field of the new
        // instance.
        register(new MarginRightProperty());
        register(new BravoStyleProperty());
        register(new CharlieStyleProperty());
        register(new EchoStyleProperty());
        register(new FoxtrotStyleProperty());
        register(new GolfStyleProperty());
        register(new HotelStyleProperty());
        register(new IndiaStyleProperty());
        register(new JuliettStyleProperty());
        register(new KiloStyleProperty());
        register(new LimaStyleProperty());
        register(new GammaStylePropertyGroup(3));
        register(new AlphaStylePropertyGroup(6));
        register(new EpsilonStylePropertyGroup(4));
        register(new ZetaStylePropertyGroup(0));
        register(new BetaStylePropertyGroup(4));
        register(new EtaStylePropertyGroup(7));
        register(new EpsilonStylePropertyGroup(2));
        register(new GammaStylePropertyGroup(2));
        register(new AlphaStylePropertyGroup(4));
        register(new BetaStylePropertyGroup(2));
        register(new BetaStylePropertyGroup(1));
        register(new EpsilonStylePropertyGroup(0));
        register(new ThetaStylePropertyGroup(0));
        register(new AlphaStylePropertyGroup(0));
        register(new IotaStylePropertyGroup(0));
        register(new MikeStyleProperty());
        register(new EtaStylePropertyGroup(1));
        register(new AlphaStylePropertyGroup(1));
        register(new AlphaStylePropertyGroup(7));
        register(new EtaStylePropertyGroup(0));
        register(new AlphaStylePropertyGroup(5));
        register(new EtaStylePropertyGroup(3));
        register(new AlphaStylePropertyGroup(9));
        register(new EtaStylePropertyGroup(8));
        register(new AlphaStylePropertyGroup(10));
        register(new EtaStylePropertyGroup(4));
        register(new EpsilonStylePropertyGroup(3));
        register(new ThetaStylePropertyGroup(7));
        register(new EpsilonStylePropertyGroup(8));
        register(new GammaStylePropertyGroup(0));
        register(new ThetaStylePropertyGroup(1));
        register(new AlphaStylePropertyGroup(2));
        register(new KappaStylePropertyGroup(0));
        register(new EpsilonStylePropertyGroup(7));
        register(new BetaStylePropertyGroup(3));
        register(new ThetaStylePropertyGroup(10));
        register(new BetaStylePropertyGroup(0));
        register(new ThetaStylePropertyGroup(4));
        register(new ThetaStylePropertyGroup(5));
        register(new KappaStylePropertyGroup(1));
        register(new GammaStylePropertyGroup(5));
        register(new LambdaStylePropertyGroup(1));
        register(new EpsilonStylePropertyGroup(5));
        register(new ThetaStylePropertyGroup(8));
        register(new EtaStylePropertyGroup(5));
        register(new GammaStylePropertyGroup(4));
        register(new NovemberStyleProperty());
        register(new MuStylePropertyGroup(0));
        register(new NuStylePropertyGroup(0));
        register(new OscarStyleProperty());
        register(new MuStylePropertyGroup(1));
        register(new ZetaStylePropertyGroup(1));
        register(new XiStylePropertyGroup(0));
        register(new OmicronStylePropertyGroup(0));
        register(new PapaStyleProperty());
        register(new QuebecStyleProperty());
        register(new OmicronStylePropertyGroup(1));
        register(new XiStylePropertyGroup(2));
        register(new PiStylePropertyGroup(0));
        register(new RhoStylePropertyGroup(0));
        register(new RomeoStyleProperty());
        register(new PiStylePropertyGroup(1));
        register(new XiStylePropertyGroup(1));
        register(new SigmaStylePropertyGroup(0));
        register(new SierraStyleProperty());
        register(new TangoStyleProperty());
        register(new SigmaStylePropertyGroup(1));
        register(new TauStylePropertyGroup(0));
        register(new TauStylePropertyGroup(1));
        register(new UniformStyleProperty());
        // Registered like any other single property; its constructor supplies the names it passes
        // to its base.
        register(new BorderLeftShorthand());
        register(new ZetaStylePropertyGroup(3));
        register(new VictorStyleProperty());
        register(new UpsilonStylePropertyGroup(0));
        register(new UpsilonStylePropertyGroup(1));
        register(new WhiskeyStyleProperty());
        register(new XrayStyleProperty());
        register(new IotaStylePropertyGroup(1));
        register(new PhiStylePropertyGroup(0));
        register(new PhiStylePropertyGroup(1));
        register(new YankeeStyleProperty());
        register(new ZuluStyleProperty());
        register(new MuStylePropertyGroup(2));
        register(new NuStylePropertyGroup(1));
        register(new ChiStyleProperty());
        register(new UpsilonStylePropertyGroup(2));
        register(new PsiStyleProperty());
        register(new PhiStylePropertyGroup(2));
        register(new PiStylePropertyGroup(2));
        register(new RhoStylePropertyGroup(1));
        register(new DeltaStylePropertyGroup(0));
        register(new EtaStylePropertyGroup(2));
        register(new EpsilonStylePropertyGroup(1));
        register(new LambdaStylePropertyGroup(0));
        register(new OmegaStyleProperty());
        register(new GammaStylePropertyGroup(1));
        register(new ThetaStylePropertyGroup(3));
        register(new EtaStylePropertyGroup(6));
        register(new ThetaStylePropertyGroup(9));
        register(new EpsilonStylePropertyGroup(6));
        register(new ThetaStylePropertyGroup(6));
        register(new ThetaStylePropertyGroup(2));
        register(new AlphaStylePropertyGroup(3));
        register(new BetaStylePropertyGroup(5));
        // New properties are added by another register call in this block, so that they are
        // present before any lookup.
        register(new AlphaStylePropertyGroup(8));
    }
}
