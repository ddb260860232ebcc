/*
 * An AspectJ around-closure that, when run, calls AudioDataViewModel.removeSelectedAudioBody with
 * the model and join point from its state, ignoring args and returning null.
 */
package cn.i4.slimming.vm;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class RemoveSelectedAudioClosure extends AroundClosure {
    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        AudioDataViewModel.removeSelectedAudioBody((AudioDataViewModel) state[0], (JoinPoint) state[1]);
        return null;
    }

    public RemoveSelectedAudioClosure(Object[] args) {
        super(args);
    }

}
