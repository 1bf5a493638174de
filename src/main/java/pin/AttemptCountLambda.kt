package pin

class AttemptCountLambda(private val count: Int) {
    /**
     * Ignores the given state; the result is always count plus one.
     */
    suspend operator fun invoke(it: CaptureState2) = CaptureState2(count + 1)
}
