package unnamed;

import com.rendaro.trainings.move.RandomMoveTrainingFragment;

/**
 * Puts the random screen's ball at its first spot (x, y), once the view's queue runs it.
 */
public final class RandomPositionRunnable implements Runnable {
    private final RandomMoveTrainingFragment target;
    private final int x;
    private final int y;

    public RandomPositionRunnable(RandomMoveTrainingFragment target, int x, int y) {
        this.target = target;
        this.x = x;
        this.y = y;
    }

    @Override
    public void run() {
        target.binding.imageView.setX(x);
        target.binding.imageView.setY(y);
    }
}
