/* Stand-in for the native game library "game", built as libgame.so; it only loads. */
