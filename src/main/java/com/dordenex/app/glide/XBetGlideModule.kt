/*
 * Configures the app-wide Glide instance. URL images are fetched through the app's shared OkHttp
 * client. SVG content from streams, files, descriptors, buffers, strings, URIs or SVG objects is
 * decoded to SVG and then transcoded to BitmapDrawable. registerComponents sets up the loaders and
 * the transcoder, then appends the decoders, and applyOptions limits Glide's logging to errors.
 */
package com.dordenex.app.glide

import android.content.Context
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.os.ParcelFileDescriptor
import android.util.Log
import com.bumptech.glide.Glide
import com.bumptech.glide.GlideBuilder
import com.bumptech.glide.Registry
import com.bumptech.glide.annotation.GlideModule
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.model.UnitModelLoader
import com.bumptech.glide.module.AppGlideModule
import com.caverock.androidsvg.SVG
import com.dordenex.app.ApplicationLoader
import app.svg.SvgDrawableTranscoder
import app.svg.decoder.ByteBufferSvgDecoder
import app.svg.decoder.FileDescriptorSvgDecoder
import app.svg.decoder.FileSvgDecoder
import app.svg.decoder.InputStreamSvgDecoder
import app.svg.decoder.ParcelFileDescriptorSvgDecoder
import app.svg.decoder.StringSvgDecoder
import app.svg.decoder.SvgDirectDecoder
import app.svg.decoder.UriSvgDecoder
import java.io.File
import java.io.FileDescriptor
import java.io.InputStream
import java.nio.ByteBuffer

@GlideModule
class XBetGlideModule : AppGlideModule() {
    override fun registerComponents(context: Context, glide: Glide, registry: Registry) {
        // replace removes Glide's default GlideUrl-to-InputStream loaders, so URL fetches go
        // through the OkHttp client from the app's component manager. That client must therefore
        // be available when Glide first initializes.
        registry
            .replace(
                GlideUrl::class.java,
                InputStream::class.java,
                OkHttpUrlLoader.Factory(ApplicationLoader.app.componentManager().core.okhttp()),
            )
            // Register the transcoder that will transcode the SVG object to a BitmapDrawable object
            .register(SVG::class.java, BitmapDrawable::class.java, SvgDrawableTranscoder(context, glide))
            // Pass SVG models through unchanged
            .append(SVG::class.java, SVG::class.java, UnitModelLoader.Factory.getInstance())
            // Pass String models through unchanged
            .append(String::class.java, String::class.java, IdentityStringLoaderFactory.instance)
        // Appending leaves any decoder already registered for the same source and output types
        // ahead of these in the lookup order.
        registerSvgDecoders(context, registry)
    }

    override fun applyOptions(context: Context, builder: GlideBuilder) {
        // Only error-level Glide messages reach the log.
        builder.setLogLevel(Log.ERROR)
    }

    private fun registerSvgDecoders(context: Context, registry: Registry) {
        // All SVG decoders are grouped under this single bucket name.
        val id = "com.dordenex.app.glide"
        // Each decoder turns one source type into an SVG. The SVG-to-SVG entry lets SVG models
        // passed through by UnitModelLoader reach the transcoder. The String entry receives the
        // models passed through by IdentityStringLoaderFactory.
        registry
            .append(id, InputStream::class.java, SVG::class.java, InputStreamSvgDecoder())
            .append(id, File::class.java, SVG::class.java, FileSvgDecoder())
            .append(id, FileDescriptor::class.java, SVG::class.java, FileDescriptorSvgDecoder())
            .append(id, ParcelFileDescriptor::class.java, SVG::class.java, ParcelFileDescriptorSvgDecoder())
            .append(id, SVG::class.java, SVG::class.java, SvgDirectDecoder())
            .append(id, ByteBuffer::class.java, SVG::class.java, ByteBufferSvgDecoder())
            .append(id, String::class.java, SVG::class.java, StringSvgDecoder())
            .append(id, Uri::class.java, SVG::class.java, UriSvgDecoder(context))
    }
}
