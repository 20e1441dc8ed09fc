// Stand-in for the SpinKit loader styles: one plain round drawable each, painted in the loader's color.
package com.github.ybq.android.spinkit.style

import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.OvalShape

/**
 * Each style here is one still oval, unlike SpinKit's animated styles.
 */
open class Sprite : ShapeDrawable(OvalShape())

class Wave : Sprite()
class FadingCircle : Sprite()
class Pulse : Sprite()
class FoldingCube : Sprite()
class ChasingDots : Sprite()
class ThreeBounce : Sprite()
class DoubleBounce : Sprite()
class WanderingCubes : Sprite()
class RotatingCircle : Sprite()
class RotatingPlane : Sprite()
class CubeGrid : Sprite()
class Circle : Sprite()
