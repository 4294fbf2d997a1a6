#!/usr/bin/env python3
"""git merge driver for build/exclude.txt: branches only take files off the list, so the merge keeps
the lines that both sides still have. Set up with
  git config merge.exclude-list.driver 'python3 build/merge-exclude.py %O %A %B'"""
import sys
ours = open(sys.argv[2]).read().splitlines()
theirs = set(open(sys.argv[3]).read().splitlines())
open(sys.argv[2], 'w').write(''.join(l + '\n' for l in ours if l in theirs))
