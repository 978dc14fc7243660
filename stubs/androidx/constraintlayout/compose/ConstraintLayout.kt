// Stand-in for androidx.constraintlayout.compose (not served on Maven here): a small ConstraintLayout over Compose
// Layout with the members the app calls (createRefs, constrainAs, linkTo, Dimension.fillToConstraints, packed
// vertical chains). Each child is measured once, when the anchors its size needs are placed; a child linked on both
// sides is centred between them, or placed by its bias; a layout that is not given a fixed size wraps its children.
package androidx.constraintlayout.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.unit.Constraints

class ConstrainedLayoutReference internal constructor() {
    val top = HorizontalAnchor(this, false)
    val bottom = HorizontalAnchor(this, true)
    val start = VerticalAnchor(this, false)
    val end = VerticalAnchor(this, true)
}

/** An edge: [far] is bottom or end. */
class HorizontalAnchor internal constructor(val ref: ConstrainedLayoutReference, val far: Boolean)
class VerticalAnchor internal constructor(val ref: ConstrainedLayoutReference, val far: Boolean)

class Dimension private constructor(internal val fill: Boolean) {
    companion object {
        val fillToConstraints = Dimension(true)
        val wrapContent = Dimension(false)
    }
}

enum class ChainStyle { Spread, Packed }

class ConstrainScope internal constructor(val parent: ConstrainedLayoutReference) {
    internal val links = arrayOfNulls<Any>(4) // top, bottom, start, end: the anchor each links to
    val top = HorizontalLink(0)
    val bottom = HorizontalLink(1)
    val start = VerticalLink(2)
    val end = VerticalLink(3)
    var width: Dimension = Dimension.wrapContent
    var height: Dimension = Dimension.wrapContent
    internal var horizontalBias = 0.5f

    /** Links start and end; [bias] places a narrower child between them (0 at start, 1 at end). */
    fun linkTo(start: VerticalAnchor, end: VerticalAnchor, bias: Float = 0.5f) {
        links[2] = start
        links[3] = end
        horizontalBias = bias
    }

    inner class HorizontalLink internal constructor(private val side: Int) {
        fun linkTo(anchor: HorizontalAnchor) { links[side] = anchor }
    }
    inner class VerticalLink internal constructor(private val side: Int) {
        fun linkTo(anchor: VerticalAnchor) { links[side] = anchor }
    }
}

class ConstrainedLayoutReferences internal constructor() {
    private val refs = List(16) { ConstrainedLayoutReference() }
    operator fun component1() = refs[0]
    operator fun component2() = refs[1]
    operator fun component3() = refs[2]
    operator fun component4() = refs[3]
    operator fun component5() = refs[4]
    operator fun component6() = refs[5]
    operator fun component7() = refs[6]
    operator fun component8() = refs[7]
}

private class ChildData(val ref: ConstrainedLayoutReference, val block: ConstrainScope.() -> Unit)

class ConstraintLayoutScope internal constructor() {
    internal val parent = ConstrainedLayoutReference()
    internal val chains = mutableListOf<Pair<List<ConstrainedLayoutReference>, ChainStyle>>()

    fun createRefs() = ConstrainedLayoutReferences()
    fun createRef() = ConstrainedLayoutReference()

    fun createVerticalChain(vararg elements: ConstrainedLayoutReference, chainStyle: ChainStyle = ChainStyle.Spread) {
        chains += elements.toList() to chainStyle
    }

    fun Modifier.constrainAs(ref: ConstrainedLayoutReference, constrainBlock: ConstrainScope.() -> Unit): Modifier =
        this.layoutId(ChildData(ref, constrainBlock))
}

@Composable
fun ConstraintLayout(modifier: Modifier = Modifier, content: @Composable ConstraintLayoutScope.() -> Unit) {
    val scope = ConstraintLayoutScope()
    Layout(content = { scope.content() }, modifier = modifier) { measurables, constraints ->
        val parent = scope.parent
        var parentWidth: Int? = if (constraints.hasBoundedWidth) constraints.maxWidth else null
        var parentHeight: Int? = if (constraints.hasFixedHeight) constraints.maxHeight else null
        val specs = measurables.map { m ->
            val data = m.layoutId as? ChildData
            (data?.ref ?: ConstrainedLayoutReference()) to ConstrainScope(parent).also { s -> data?.block?.invoke(s) }
        }
        val placeables = arrayOfNulls<Placeable>(measurables.size)
        val x = arrayOfNulls<Int>(measurables.size)
        val y = arrayOfNulls<Int>(measurables.size)
        val index = specs.withIndex().associate { it.value.first to it.index }
        val chainOf = scope.chains.flatMap { chain -> chain.first.map { it to chain } }.toMap()

        fun edge(ref: ConstrainedLayoutReference, far: Boolean, vertical: Boolean): Int? {
            if (ref === parent) return if (!far) 0 else if (vertical) parentHeight else parentWidth
            val i = index[ref] ?: return null
            val p = placeables[i] ?: return null
            val origin = (if (vertical) y[i] else x[i]) ?: return null
            return origin + if (!far) 0 else if (vertical) p.height else p.width
        }
        fun anchor(link: Any?): Int? = when (link) {
            is HorizontalAnchor -> edge(link.ref, link.far, true)
            is VerticalAnchor -> edge(link.ref, link.far, false)
            else -> null
        }
        fun chainSpace(chain: Pair<List<ConstrainedLayoutReference>, ChainStyle>, except: Int): Int? {
            val height = parentHeight ?: return null
            var used = 0
            for (ref in chain.first) {
                val i = index[ref] ?: continue
                if (i == except) continue
                used += placeables[i]?.height ?: return null
            }
            return (height - used).coerceAtLeast(0)
        }

        var progress = true
        while (progress) {
            progress = false
            for (i in measurables.indices) {
                val (ref, spec) = specs[i]
                val chain = chainOf[ref]
                if (placeables[i] == null) {
                    val width = if (spec.width.fill) {
                        val s = anchor(spec.links[2]) ?: 0.takeIf { spec.links[2] == null }
                        val e = anchor(spec.links[3]) ?: parentWidth.takeIf { spec.links[3] == null }
                        if (s == null || e == null) null else (e - s).coerceAtLeast(0)
                    } else -1
                    val height = if (spec.height.fill) {
                        if (chain != null) chainSpace(chain, i) else {
                            val s = anchor(spec.links[0]) ?: 0.takeIf { spec.links[0] == null }
                            val e = anchor(spec.links[1]) ?: parentHeight.takeIf { spec.links[1] == null }
                            if (s == null || e == null) null else (e - s).coerceAtLeast(0)
                        }
                    } else -1
                    if (width == null || height == null) continue
                    placeables[i] = measurables[i].measure(Constraints(
                        minWidth = width.coerceAtLeast(0), maxWidth = if (width >= 0) width else parentWidth ?: Constraints.Infinity,
                        minHeight = height.coerceAtLeast(0), maxHeight = if (height >= 0) height else constraints.maxHeight))
                    progress = true
                }
                val p = placeables[i]!!
                if (x[i] == null) {
                    val s = anchor(spec.links[2])
                    val e = anchor(spec.links[3])
                    x[i] = when {
                        spec.links[2] != null && spec.links[3] != null -> if (s != null && e != null) s + ((e - s - p.width) * spec.horizontalBias).toInt() else null
                        spec.links[2] != null -> s
                        spec.links[3] != null -> e?.minus(p.width)
                        else -> 0
                    }
                    if (x[i] != null) progress = true
                }
                if (y[i] == null && chain == null) {
                    val s = anchor(spec.links[0])
                    val e = anchor(spec.links[1])
                    y[i] = when {
                        spec.links[0] != null && spec.links[1] != null -> if (s != null && e != null) s + (e - s - p.height) / 2 else null
                        spec.links[0] != null -> s
                        spec.links[1] != null -> e?.minus(p.height)
                        else -> 0
                    }
                    if (y[i] != null) progress = true
                }
            }
            for (chain in scope.chains) {
                val members = chain.first.mapNotNull { index[it] }
                if (members.any { y[it] != null } || members.any { placeables[it] == null }) continue
                val total = members.sumOf { placeables[it]!!.height }
                val height = parentHeight ?: continue
                var top = if (chain.second == ChainStyle.Packed) (height - total) / 2 else 0
                val gap = if (chain.second == ChainStyle.Spread) (height - total) / (members.size + 1) else 0
                for (i in members) { top += gap; y[i] = top; top += placeables[i]!!.height }
                progress = true
            }
            if (!progress && (parentHeight == null || parentWidth == null)) {
                // wrap content: the layout ends where the children placed so far end
                if (parentWidth == null) parentWidth = placeables.indices.maxOfOrNull { i -> x[i]?.let { it + placeables[i]!!.width } ?: 0 } ?: 0
                if (parentHeight == null) parentHeight = placeables.indices.maxOfOrNull { i -> y[i]?.let { it + placeables[i]!!.height } ?: 0 }
                    ?.coerceIn(constraints.minHeight, constraints.maxHeight) ?: constraints.minHeight
                progress = true
            }
        }
        for (i in measurables.indices) if (placeables[i] == null) placeables[i] = measurables[i].measure(Constraints())
        val width = (parentWidth ?: 0).coerceIn(constraints.minWidth, constraints.maxWidth)
        val height = (parentHeight ?: 0).coerceIn(constraints.minHeight, constraints.maxHeight)
        layout(width, height) {
            for (i in measurables.indices) placeables[i]!!.place(x[i] ?: 0, y[i] ?: 0)
        }
    }
}
