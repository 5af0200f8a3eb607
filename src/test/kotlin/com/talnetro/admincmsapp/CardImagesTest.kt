package com.talnetro.admincmsapp

import org.junit.Test

/** Apart from the other collection tests: the viewer only opens in a run of its own (its own JVM). */
class CardImagesTest : AppTest() {

    @Test
    fun anExpandedCardLoadsItsImagesAndTheViewerShowsBoth() {
        open("W", "Garbage Collection", "Household Collection")
        val out = shell.runAll("click arrow\nscreen\nclick afterImageIv\nscreen")
        assertShows(out, "beforeImage: Before Image", "afterImage: After Image", "1: 2 items",
            "garbageImageTitle: After Image", "garbageImageTitle: Before Image")
    }
}
