package app.svg

import com.bumptech.glide.load.engine.Resource
import com.caverock.androidsvg.SVG

/**
 * A decoded SVG document together with the size it is to be drawn at and the size of its source
 * (used by Glide as the resource's memory size).
 */
class SvgResource(
    private val svg: SVG,
    private val width: Int,
    private val height: Int,
    private val sourceSize: Int,
) : Resource<SVG> {

    fun targetWidth(): Int = width

    fun targetHeight(): Int = height

    override fun getResourceClass(): Class<SVG> = SVG::class.java

    override fun get(): SVG = svg

    override fun getSize(): Int = sourceSize

    override fun recycle() {
    }
}
