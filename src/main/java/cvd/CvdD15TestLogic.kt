package cvd

import app.detect.animation.CvdData
import app.detect.animation.CvdResult
import kotlin.math.abs
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.sin
import kotlin.math.sqrt

/**
 * The Farnsworth D-15 arrangement test: the fixed reference cap P and the 15 caps in their
 * correct order, and the scoring of an arrangement by the moment-of-inertia method of Vingrys and
 * King-Smith (1988) on the caps' CIE 1976 u*, v* under Illuminant C.
 */
object CvdD15TestLogic {
    /**
     * Types 1 to 3 follow the order of the angle list in detect.
     */
    const val TYPE_NORMAL = 0
    const val TYPE_PROTAN = 1
    const val TYPE_DEUTAN = 2
    const val TYPE_TRITAN = 3

    /**
     * index is the cap's place in the correct order and also its row in uv.
     */
    class ColorItem(val index: Int, val color: Int)

    /**
     * u*, v* of P and caps 1..15 (Munsell 10B 5/6, then value 5 chroma 4 from 5B round to 10P),
     * as Vingrys and King-Smith list them.
     */
    private val uv = arrayOf(
        doubleArrayOf(-21.54, -38.39), doubleArrayOf(-23.26, -25.56), doubleArrayOf(-22.41, -15.53),
        doubleArrayOf(-23.11, -7.45), doubleArrayOf(-22.45, 1.10), doubleArrayOf(-21.67, 7.35),
        doubleArrayOf(-14.08, 18.74), doubleArrayOf(-2.72, 28.13), doubleArrayOf(14.84, 31.13),
        doubleArrayOf(23.87, 26.35), doubleArrayOf(31.82, 14.76), doubleArrayOf(31.42, 6.99),
        doubleArrayOf(29.79, 0.10), doubleArrayOf(26.64, -9.38), doubleArrayOf(22.92, -18.65),
        doubleArrayOf(11.20, -24.61)
    )

    /** The caps in correct order, P first: sRGB of the u*, v* above at L* 51.6, C adapted to D65. */
    val colorList: List<ColorItem> = listOf(
        0xFF517FA5, 0xFF4E8298, 0xFF52828E, 0xFF518386, 0xFF54847C, 0xFF568475, 0xFF668267, 0xFF777F59,
        0xFF8C7951, 0xFF967557, 0xFF9F7066, 0xFF9F6E6F, 0xFF9E6E77, 0xFF9C6D82, 0xFF996D8D, 0xFF8B7294
    ).mapIndexed { index, color -> ColorItem(index, color.toInt()) }

    /**
     * Confusion axes (degrees in the u*v* plane): the directions of the protan, deutan and tritan
     * copunctal points seen from the white of Illuminant C.
     */
    private const val PROTAN_ANGLE = 5.1
    private const val DEUTAN_ANGLE = -12.8
    private const val TRITAN_ANGLE = -82.2

    /** Below this C-index the errors are the few neighbour swaps of normal colour vision. */
    private const val NORMAL_C_INDEX = 1.6

    /** Major radius of the correct order, the unit of the C-index (9.23). */
    private val perfectRadius = moments(colorList.map { it.index }).first

    /**
     * Scores an arrangement, P first. The type is the confusion axis nearest to the angle of the
     * arrangement's major axis, unless its C-index is normal; the severity, 0 to 100, is the share
     * of the major radius beyond that of the correct order.
     */
    fun detect(data: CvdData): CvdResult {
        // Only the order of the indices counts. Each must be 0 to 15, since it picks a row of uv.
        val (major, angle) = moments(data.discList.map { it.index })
        // For example, a major radius of 18.46 over 9.23 gives a C-index of 2.0 and a severity of
        // 50.
        val cIndex = major / perfectRadius
        val type = when {
            cIndex < NORMAL_C_INDEX -> TYPE_NORMAL
            else -> listOf(PROTAN_ANGLE, DEUTAN_ANGLE, TRITAN_ANGLE)
                .withIndex().minBy { axisDistance(angle, it.value) }.index + TYPE_PROTAN
        }
        // Severity stays under 100 and is negative when the C-index is below 1.
        return CvdResult(type, (1 - 1 / cIndex) * 100, data)
    }

    /**
     * Major radius and angle (degrees, -90 to 90) of the colour-difference vectors between
     * successive caps: the principal axis of their second moments.
     */
    private fun moments(order: List<Int>): Pair<Double, Double> {
        var uu = 0.0
        var vv = 0.0
        var uvSum = 0.0
        // Only successive caps count, so 16 caps give 15 differences.
        order.zipWithNext { a, b ->
            val du = uv[b][0] - uv[a][0]
            val dv = uv[b][1] - uv[a][1]
            uu += du * du
            vv += dv * dv
            uvSum += du * dv
        }
        // This is the principal axis of the 2x2 moment matrix: tan 2θ = 2·uvSum / (uu − vv).
        val theta = 0.5 * atan2(2 * uvSum, uu - vv)
        // This is the second moment along theta. The atan2 choice makes it the larger of the two
        // principal moments.
        val major = uu * cos(theta) * cos(theta) + vv * sin(theta) * sin(theta) + 2 * uvSum * sin(theta) * cos(theta)
        // Dividing by the number of differences, 15 for a full arrangement, then taking the root
        // gives an RMS length.
        return Pair(sqrt(major / (order.size - 1)), Math.toDegrees(theta))
    }

    // Angle between two undirected axes, 0 to 90 degrees.
    private fun axisDistance(angle: Double, axis: Double): Double = abs(((angle - axis) % 180 + 270) % 180 - 90)
}
