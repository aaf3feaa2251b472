package app.syterio.jogu
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
@RunWith(RobolectricTestRunner::class)
class ScratchTest {
    @Test fun t() {
        val ctx = android.view.ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)
        val v = LayoutInflater.from(ctx).inflate(app.syterio.jogu.social.R.layout.fragment_landing, null)
        println("TAG=" + v.tag + " id=" + app.syterio.jogu.social.R.layout.fragment_landing)
        val m = app.syterio.jogu.social.DataBinderMapperImpl()
        println("SOCIAL=" + runCatching { m.getDataBinder(null, v, app.syterio.jogu.social.R.layout.fragment_landing) })
        println("UTIL=" + runCatching { DataBindingUtil.bind<androidx.databinding.ViewDataBinding>(v) })
    }
}
