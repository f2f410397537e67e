package enumentries

/**
 * A read-only list of enum constants, created by [enumEntries].
 */
@SinceKotlin("1.9")
@WasExperimental(ExperimentalStdlibApi::class)
public interface EnumEntries<E : Enum<E>> : List<E>
