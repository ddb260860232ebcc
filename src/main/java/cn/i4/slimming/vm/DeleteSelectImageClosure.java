/*
 * Wraps the AlbumDetailViewModel and JoinPoint passed in as state, so that running the closure
 * calls AlbumDetailViewModel._deleteSelectImageAll with them and returns null.
 */
package cn.i4.slimming.vm;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class DeleteSelectImageClosure extends AroundClosure {
    public DeleteSelectImageClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        // Expects the state order {model, joinPoint}, as deleteSelectImageAll builds it.
        Object[] state = (Object[]) this.state;
        AlbumDetailViewModel._deleteSelectImageAll((AlbumDetailViewModel) state[0], (JoinPoint) state[1]);
        return null;
    }
}
