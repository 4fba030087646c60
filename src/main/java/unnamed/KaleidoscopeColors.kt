package unnamed

/** The two waves drawn over the kaleidoscope, half see-through so the pattern shows. */
object KaleidoscopeColors {
    @JvmField
    val primary = 0x804FC3F7.toInt()

    @JvmField
    val secondary = 0x80FFD54F.toInt()
}
