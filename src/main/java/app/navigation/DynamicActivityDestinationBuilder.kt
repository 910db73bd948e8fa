package app.navigation

import android.content.ComponentName
import android.net.Uri

import androidx.annotation.IdRes
import androidx.navigation.ActivityNavigator
import androidx.navigation.NavDestinationBuilder
import androidx.navigation.NavDestinationDsl
import androidx.navigation.dynamicfeatures.DynamicActivityNavigator

/**
 * Construct a new [DynamicActivityNavigator.Destination]
 */
@NavDestinationDsl
class DynamicActivityDestinationBuilder :
    NavDestinationBuilder<ActivityNavigator.Destination> {

    private var activityNavigator: DynamicActivityNavigator
    /**
     * The Java Class name of the class to be launched as the activity.
     * @see Destination.setComponentName
     */
    var className: String? = null
    /**
     * The intent action to be used for the launched activity.
     * @see Destination.setAction
     */
    var action: String? = null
    /**
     * The data URI to be used for the launched activity.
     * @see Destination.setData
     */
    var data: Uri? = null
    /**
     * The data URI pattern to be used for the launched activity.
     * @see Destination.setDataPattern
     */
    var dataPattern: String? = null
    /**
     * The target package of the destination to be passed to [Destination.setTargetPackage].
     */
    var targetPackage: String? = null
    /**
     * Name of the module of this destination, to be passed to the built destination.
     */
    var moduleName: String? = null

    @Deprecated("Use routes to build your DynamicActivityDestination instead",
        ReplaceWith("DynamicActivityNavigatorDestinationBuilder(activityNavigator, route = " + "id.toString())")
    )
    constructor(
        activityNavigator: DynamicActivityNavigator,
        @IdRes id: Int
    ) : super(activityNavigator, id) {
        // Both constructors must assign this, because build() reads its packageName.
        this.activityNavigator = activityNavigator
    }

    constructor(
        activityNavigator: DynamicActivityNavigator,
        route: String
    ) : super(activityNavigator, route) {
        this.activityNavigator = activityNavigator
    }

    override fun build(): DynamicActivityNavigator.Destination =
        (super.build() as DynamicActivityNavigator.Destination).apply {
            // A component is set only when className is non-null; without targetPackage, the
            // navigator's own package name is used.
            this@DynamicActivityDestinationBuilder.className?.let { className ->
                setComponentName(
                    ComponentName(
                        this@DynamicActivityDestinationBuilder.targetPackage ?: activityNavigator.packageName,
                        className
                    )
                )
            }
            // These setters run even when the builder's value is null, so the result holds exactly
            // this builder's values.
            setTargetPackage(this@DynamicActivityDestinationBuilder.targetPackage)
            this.moduleName = this@DynamicActivityDestinationBuilder.moduleName
            setAction(this@DynamicActivityDestinationBuilder.action)
            setData(this@DynamicActivityDestinationBuilder.data)
            setDataPattern(this@DynamicActivityDestinationBuilder.dataPattern)
        }
}
