/*
 * Hosts the main screencast screen, whose layout binds ScreenViewModel and a ClickProxy for four
 * entry actions. Each ClickProxy click method does not navigate by itself. It builds a JoinPoint
 * from a cached static part, wraps it in an around closure, and passes both to
 * PointAspect.doPointMethod together with that method's @Point annotation. If the aspect proceeds
 * the join point, the closure calls the matching static ...Around method, which navigates from
 * this fragment to the document, image, audio or video destination.
 */
package cn.i4.screencast.ui.pager;

import android.os.Bundle;

import cn.i4.basics.aspectj.annotation.Point;
import cn.i4.basics.aspectj.command.PointAspect;
import cn.i4.basics.ui.base.BaseFragment;
import cn.i4.mobile.commonsdk.app.original.ui.base.DataBindingConfig;
import cn.i4.screencast.BR;
import cn.i4.screencast.R;
import cn.i4.screencast.databinding.FragmentMainScreenBinding;
import cn.i4.screencast.state.ScreenViewModel;

import java.lang.annotation.Annotation;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class ScreenMainFragment extends BaseFragment<FragmentMainScreenBinding> {

    ScreenViewModel screenViewModel;

    @Override
    protected void initViewModel() {
        screenViewModel = getFragmentViewModel(ScreenViewModel.class);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBackKeyShieldState(true);
    }

    @Override
    protected DataBindingConfig getDataBindingConfig() {
        // A new ClickProxy is made for each binding config and exposed to the layout as the click
        // variable.
        return new DataBindingConfig(R.layout.fragment_main_screen, BR.screenVm, screenViewModel)
                .addBingingParam(BR.click, new ClickProxy());
    }

    @Override
    protected void initView() {
        // Finishes the whole host activity instead of navigating up, so back from this screen
        // leaves the flow.
        mBinding.include.btnBack.setOnClickListener(view -> mActivity.finish());
    }

    /**
     * Inner class, so each instance reaches its fragment through outer(); the static fields below
     * are shared by all instances.
     */
    public class ClickProxy
    {
        private static Annotation documentPagerAnnotation;
        private static Annotation imagePagerAnnotation;
        private static Annotation audioPagerAnnotation;
        private static Annotation videoPagerAnnotation;
        /**
         * Join point descriptions that the click methods read; they are null until the static
         * initializer has run.
         */
        private static JoinPoint.StaticPart documentPagerPart = null;
        private static JoinPoint.StaticPart imagePagerPart = null;
        private static JoinPoint.StaticPart audioPagerPart = null;
        private static JoinPoint.StaticPart videoPagerPart = null;

        static {
            // Runs once when ClickProxy is loaded, so each part is set before any click method
            // builds a JoinPoint from it.
            initStaticParts();
        }

        // Describes each click method as a join point for PointAspect
        private static void initStaticParts() {
            Factory factory = new Factory("ScreenMainFragment.java", ClickProxy.class);
            // Each part describes a no-argument void click method of ClickProxy as a
            // method-execution join point.
            documentPagerPart = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "nextDocumentPager",
                    "cn.i4.screencast.ui.pager.ScreenMainFragment$ClickProxy", "", "", "", "void"), 68);
            imagePagerPart = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "nextImagePager",
                    "cn.i4.screencast.ui.pager.ScreenMainFragment$ClickProxy", "", "", "", "void"), 73);
            audioPagerPart = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "nextAudioPlayerPager",
                    "cn.i4.screencast.ui.pager.ScreenMainFragment$ClickProxy", "", "", "", "void"), 78);
            videoPagerPart = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "nextVideoAlbumPager",
                    "cn.i4.screencast.ui.pager.ScreenMainFragment$ClickProxy", "", "", "", "void"), 83);
        }

        /**
         * Reached only through AjcClosure1.run, which makes it the actual document navigation from
         * the enclosing fragment.
         */
        static final void documentPagerAround(ClickProxy proxy, JoinPoint point){
            proxy.outer().nav().navigate(R.id.action_nac_screen_to_documentFragment);
        }

        @Point(value = "进入文档页", pid = 50001d)
        public void nextDocumentPager(){
            try {
                // The proxy is passed as both this and target of the join point.
                JoinPoint point = Factory.makeJP(documentPagerPart, this, this);
                PointAspect aspect = PointAspect.aspectOf();
                Object[] closureState = {this, point};
                // Linking makes proceed() on the returned join point invoke AjcClosure1.run, which
                // leads to documentPagerAround; the flag value is passed through as given.
                ProceedingJoinPoint proceedingPoint = new ScreenMainFragment$ClickProxy$AjcClosure1(closureState)
                        .linkClosureAndJoinPoint(69648);
                Annotation annotation = documentPagerAnnotation;
                // The first call reads the annotation by reflection and stores it, and later calls
                // reuse the stored value.
                if (annotation == null) {
                    annotation = ClickProxy.class.getDeclaredMethod("nextDocumentPager").getAnnotation(Point.class);
                    documentPagerAnnotation = annotation;
                }
                // PointAspect receives the annotation's value and pid, and it decides whether the
                // navigation proceeds.
                aspect.doPointMethod(proceedingPoint, (Point) annotation);
            } catch (Throwable throwable) {
                // Any failure, including checked reflection exceptions, is rethrown unchanged so
                // the method keeps its no-throws signature.
                throw rethrow(throwable);
            }
        }

        static final void imagePagerAround(ClickProxy proxy, JoinPoint point){
            proxy.outer().nav().navigate(R.id.action_nac_screen_to_imageFragment);
        }

        /**
         * Same flow as nextDocumentPager, using imagePagerPart, AjcClosure3 and the image
         * annotation cache.
         */
        @Point(value = "进入图片页", pid = 50002d)
        public void nextImagePager(){
            try {
                JoinPoint point = Factory.makeJP(imagePagerPart, this, this);
                PointAspect aspect = PointAspect.aspectOf();
                Object[] closureState = {this, point};
                ProceedingJoinPoint proceedingPoint = new ScreenMainFragment$ClickProxy$AjcClosure3(closureState)
                        .linkClosureAndJoinPoint(69648);
                Annotation annotation = imagePagerAnnotation;
                if (annotation == null) {
                    annotation = ClickProxy.class.getDeclaredMethod("nextImagePager").getAnnotation(Point.class);
                    imagePagerAnnotation = annotation;
                }
                aspect.doPointMethod(proceedingPoint, (Point) annotation);
            } catch (Throwable throwable) {
                throw rethrow(throwable);
            }
        }

        static final void videoPagerAround(ClickProxy proxy, JoinPoint point){
            proxy.outer().nav().navigate(R.id.action_nac_screen_to_albumVideoFragment);
        }

        /**
         * Same flow as nextDocumentPager, but it pairs with AjcClosure7, not 5, together with
         * videoPagerPart and the video annotation cache.
         */
        @Point(value = "进入视频页", pid = 50003d)
        public void nextVideoAlbumPager(){
            try {
                JoinPoint point = Factory.makeJP(videoPagerPart, this, this);
                PointAspect aspect = PointAspect.aspectOf();
                Object[] closureState = {this, point};
                ProceedingJoinPoint proceedingPoint = new ScreenMainFragment$ClickProxy$AjcClosure7(closureState)
                        .linkClosureAndJoinPoint(69648);
                Annotation annotation = videoPagerAnnotation;
                if (annotation == null) {
                    annotation = ClickProxy.class.getDeclaredMethod("nextVideoAlbumPager").getAnnotation(Point.class);
                    videoPagerAnnotation = annotation;
                }
                aspect.doPointMethod(proceedingPoint, (Point) annotation);
            } catch (Throwable throwable) {
                throw rethrow(throwable);
            }
        }

        static final void audioPagerAround(ClickProxy proxy, JoinPoint point){
            proxy.outer().nav().navigate(R.id.action_nac_screen_to_audioPlayerFragment);
        }

        /**
         * Same flow as nextDocumentPager, using audioPagerPart and AjcClosure5; the closure
         * numbers do not follow the order the methods are declared in.
         */
        @Point(value = "进入音频页", pid = 50004d)
        public void nextAudioPlayerPager(){
            try {
                JoinPoint point = Factory.makeJP(audioPagerPart, this, this);
                PointAspect aspect = PointAspect.aspectOf();
                Object[] closureState = {this, point};
                ProceedingJoinPoint proceedingPoint = new ScreenMainFragment$ClickProxy$AjcClosure5(closureState)
                        .linkClosureAndJoinPoint(69648);
                Annotation annotation = audioPagerAnnotation;
                if (annotation == null) {
                    annotation = ClickProxy.class.getDeclaredMethod("nextAudioPlayerPager").getAnnotation(Point.class);
                    audioPagerAnnotation = annotation;
                }
                aspect.doPointMethod(proceedingPoint, (Point) annotation);
            } catch (Throwable throwable) {
                throw rethrow(throwable);
            }
        }

        // Rethrows any throwable without declaring it
        private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            // The cast is unchecked, so the same throwable escapes as it is. The RuntimeException
            // return type lets callers write throw rethrow(...) so that their code ends there.
            throw (T) thrown;
        }

        /**
         * Gives the static ...Around methods a way to reach the enclosing fragment, since they
         * cannot use ScreenMainFragment.this themselves.
         */
        private ScreenMainFragment outer() {
            return ScreenMainFragment.this;
        }
    }

}
