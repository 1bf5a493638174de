package com.dramevik.capturesdk;

/**
 * Motion states delivered through MotionChannelProvider.
 */
public enum MotionType
{
  ROTATION, NOT_MOVING
}
